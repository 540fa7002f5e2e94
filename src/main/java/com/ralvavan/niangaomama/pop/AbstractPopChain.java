/*
 * Chain of pop checks: each link's checkPop may call executeNext, which runs the next link's
 * checkPop until a link has no successor.
 */
package com.ralvavan.niangaomama.pop;

public abstract class AbstractPopChain {
    AbstractPopChain nextPop;

    public abstract void checkPop();

    /**
     * 执行下一个请求
     */
    protected void executeNext() {
        if (nextPop != null) {
            nextPop.checkPop();
        }
    }


    public void setNextPop(AbstractPopChain nextPop) {
        this.nextPop = nextPop;
    }
}
