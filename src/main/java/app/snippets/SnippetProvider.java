package app.snippets;

import app.snippets.log.DebugLog;
import app.snippets.tasks.ArithmeticTask;
import app.snippets.tasks.HashTask;
import app.snippets.tasks.ParityTask;
import app.snippets.tasks.RecordHashTask;
import app.snippets.tasks.RecordTask;
import app.snippets.tasks.SubstringTask;
import app.snippets.tasks.SumTask;

import java.util.Random;

public class SnippetProvider {

    public static Random random = new Random();

    private static Task createTask() {
        Task task = null;
        int snippetIndex = random.nextInt(7);
        DebugLog.log("provide()");
        switch (snippetIndex) {
            case 0:
                task = new SumTask();
                break;
            case 1:
                task = new ParityTask();
                break;
            case 2:
                task = new RecordTask();
                break;
            case 3:
                task = new RecordHashTask();
                break;
            case 4:
                task = new SubstringTask();
                break;
            case 5:
                task = new HashTask();
                break;
            case 6:
                task = new ArithmeticTask();
                break;
        }
        return task;
    }

    public static Object provide() {
        Task task = createTask();
        return task.execute();
    }

}
