package app.snippets.tasks;

import app.snippets.Task;

public class ArithmeticTask extends Task {

    @Override
    public Object execute() {
        int num = 0;
        SumTask iterTask = new SumTask();
        num = (Integer) iterTask.execute();
        boolean isEven = num % 2 == 0;
        for (int i = 0; i < 10; i++) {
            if (isEven) {
                num += 4;
            } else {
                num += 5;
            }
        }
        return num;
    }
}
