package app.snippets;

import java.util.Random;

public abstract class Task {

    public Random random = new Random();

    public abstract Object execute();

}
