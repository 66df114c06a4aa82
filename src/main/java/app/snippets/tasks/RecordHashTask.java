package app.snippets.tasks;

import app.snippets.Task;
import app.snippets.XorDecoder;
import app.snippets.log.DebugLog;

public class RecordHashTask extends Task {

    @Override
    public Object execute() {
        Record record = new Record();
        SumTask iterator = new SumTask();
        record.count = (Integer) iterator.execute();
        String l1 = XorDecoder.decode("");
        String l2 = XorDecoder.decode("");
        int hash = record.hashCode();
        if (hash % 2 == 0) {
            record.label = l1;
        } else {
            record.label = l2;
        }
        DebugLog.log("");

        return record;
    }

    public static class Record {
        String label;
        int count = 43;
    }
}
