// Stand-in for the host's thread library: a task that ThreadManager runs.
package com.tcy365.m.ctthread;

public abstract class TaskBase implements Runnable {
}
