package app.snippets.tasks;

import app.snippets.Task;
import app.snippets.log.DebugLog;

public class SumTask extends Task {


    @Override
    public Object execute() {
        int count = random.nextInt(20);
        int sum = 0;
        for (int i = 0; i < count; i++) {
            sum += i;
        }
        DebugLog.log("Snippet 1");
        return sum;
    }


}
