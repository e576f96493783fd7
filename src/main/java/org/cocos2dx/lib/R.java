package org.cocos2dx.lib;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int done = 2131623984;
        public static final int go = 2131624006;
        public static final int next = 2131624090;
        public static final int search = 2131624096;
        public static final int send = 2131624098;

        private string() {
        }
    }
}
