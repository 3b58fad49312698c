/*
 * Stores whatever a subclass's onRun produces: run calls onRun and keeps its value, so getResult
 * returns null until run has finished once.
 */
package com.ralbenex.logodesign.utility.ImageSeparation;

public abstract class ResultRunnable<T> {

    private T result;

    public final void run() {
        setResult(onRun());
    }

    protected abstract T onRun();

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
