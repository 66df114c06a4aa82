package app.snippets.tasks;

import app.snippets.Task;
import app.snippets.XorDecoder;
import app.snippets.log.DebugLog;

public class RecordTask extends Task {

    @Override
    public Object execute() {
        Record record = new Record();
        record.count = random.nextInt(200);
        int hash = record.hashCode();
        if (hash % 2 == 0) {
            record.label = XorDecoder.decode("");
        } else {
            record.label = XorDecoder.decode("");
        }
        DebugLog.log("");
        return record;
    }

    public static class Record {
        String label;
        int count = 43;

    }
}
