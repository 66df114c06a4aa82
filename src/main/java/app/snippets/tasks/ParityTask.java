package app.snippets.tasks;

import app.snippets.Task;
import app.snippets.log.DebugLog;

public class ParityTask extends Task {

    @Override
    public Object execute() {
        int accumulator = 0;
        int loopIter = random.nextInt(20);
        boolean isEven = loopIter % 2 == 0;

        if (isEven) {
            accumulator = 0;
        } else {
            accumulator = 100;
        }

        for (int i = 0; i < loopIter; i++) {
            accumulator -= i;
        }

        String result = accumulator + "";

        DebugLog.log("Snippet 2");
        return result;
    }

}
