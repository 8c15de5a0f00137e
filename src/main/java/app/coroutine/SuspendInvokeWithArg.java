/*
 * Wraps a two-argument block as a one-shot suspending step. The first invokeSuspend call runs the
 * block with the stored receiver and this object as its continuation. The next call hands back the
 * value it is resumed with, and any later call throws.
 */
package app.coroutine;

import rb.Continuation;

import tb.RestrictedContinuationImpl;

import yb.Function2;

import y2.CoroutineUtils;

import zb.TypeIntrinsics;

public final class SuspendInvokeWithArg extends RestrictedContinuationImpl {

    /**
     * Only 0, 1 and 2 are used; it is set to 1 before the block runs so that a resume re-entering
     * invokeSuspend takes the second branch.
     */
    public int state;
    public final Continuation $completion;
    public final Function2 $block;
    public final Object $this$startCoroutine;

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
            CoroutineUtils.throwOnFailure(result);
            Function2 block = this.$block;
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(this.$this$startCoroutine, this);
        }
        return result;
    }

    public SuspendInvokeWithArg(Continuation continuation, Function2 function2, Object obj) {
        super(continuation);
        this.$completion = continuation;
        this.$block = function2;
        this.$this$startCoroutine = obj;
    }
}
