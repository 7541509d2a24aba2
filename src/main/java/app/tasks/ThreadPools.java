/*
 * Creates two shared pools at class initialization: a BlockingPool built with 3 and a ComputePool
 * built with 4.
 */
package app.tasks;

import blocking.BlockingPool;

import compute.ComputePool;

public abstract class ThreadPools {
    public static final ComputePool computePool;
    public static final BlockingPool blockingPool;

    static {
        blockingPool = new BlockingPool(3);
        computePool = new ComputePool(4);
    }
}
