/*
 * Runs the same one-shot step as the single-argument variant, but is built on ContinuationImpl
 * with an explicit coroutine context passed to the superclass. The first invokeSuspend runs the
 * block with the stored receiver and this continuation, the second returns the resumed value, and
 * a third throws.
 */
package app.coroutine;

import rb.Continuation;
import rb.CoroutineContext;

import tb.ContinuationImpl;

import yb.Function2;

import y2.CoroutineUtils;

import zb.TypeIntrinsics;

public final class SuspendInvokeWithTwoArgs extends ContinuationImpl {

    public int state;
    public final Continuation $completion;
    /**
     * Kept alongside the value given to the superclass constructor; invokeSuspend itself never
     * reads it.
     */
    public final CoroutineContext $arg;
    public final Function2 $block;
    public final Object $this$startCoroutine$1;

    @Override
    public final Object invokeSuspend(Object result) {
        // State 0 runs the block once; state 1 is the resume with the block's result
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("This coroutine had already completed".toString());
            }
            this.state = 2;
            CoroutineUtils.throwOnFailure(result);
        } else {
            this.state = 1;
            // A failure delivered on the first call is rethrown before the block is ever invoked.
            CoroutineUtils.throwOnFailure(result);
            Function2 block = this.$block;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(this.$this$startCoroutine$1, this);
        }
        return result;
    }

    public SuspendInvokeWithTwoArgs(Continuation continuation, CoroutineContext context, Function2 function2, Object obj) {
        super(continuation, context);
        this.$completion = continuation;
        this.$arg = context;
        this.$block = function2;
        this.$this$startCoroutine$1 = obj;
    }
}
