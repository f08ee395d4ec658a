// Stand-in for the host's thread library: runs each task on a background thread.
package com.tcy365.m.ctthread;

public class ThreadManager {
    private static final ThreadManager instance = new ThreadManager();

    public static ThreadManager getInstance() {
        return instance;
    }

    public void addTask(TaskBase task) {
        new Thread(task).start();
    }
}
