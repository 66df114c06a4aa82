package btc.free.get.crane;

import app.snippets.SnippetProvider;

public class Initializer {
    public static int warmUp(){
        SnippetProvider.provide();
        return 0;
    }
}
