package app.snippets.tasks;

import app.snippets.Task;
import app.snippets.XorDecoder;

public class SubstringTask extends Task {

    @Override
    public Object execute() {
        String txt = buildText();
        int max = txt.length();
        if (max > 3) {
            max = max - 3;
        }
        return txt.substring(0, max);
    }

    public static String buildText() {
        return XorDecoder.decode("");
    }
}
