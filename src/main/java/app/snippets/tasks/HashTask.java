package app.snippets.tasks;

import app.snippets.Task;

public class HashTask extends Task {

    @Override
    public Object execute() {
        int i, sum = 0;
        SubstringTask textBuilder = new SubstringTask();
        String txt = (String) textBuilder.execute();
        int hash = txt.hashCode();

        for (i = 0; i < (hash % 20); i++) {
            sum += i;
        }
        return sum;
    }
}
