/*
 * Retrofit calls get once for each service method's return type. Only a Deferred type gets an
 * adapter here: responseType tells Retrofit which body type to convert, and adapt turns the
 * callback-based Call into a CompletableDeferred that the caller awaits.
 */
package adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets Retrofit service methods return Deferred<T>: the call is enqueued at once and the Deferred
 * completes with the body, or with HttpException for a non-2xx answer; cancelling it cancels the call.
 */
class DeferredCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try the next factory, so other return types keep
        // working.
        if (getRawType(returnType) != Deferred::class.java) return null
        // The return type must carry its type argument: Deferred<User> gives User as the body type
        // to convert.
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Deferred<Any>> {
            override fun responseType() = bodyType

            override fun adapt(call: Call<Any>): Deferred<Any> {
                val deferred = CompletableDeferred<Any>()
                // This runs on any completion, but only a cancelled Deferred cancels the HTTP
                // call.
                deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
                call.enqueue(object : Callback<Any> {
                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        val body = response.body()
                        // A 2xx answer with no body, such as 204, also fails with HttpException.
                        if (response.isSuccessful && body != null) deferred.complete(body)
                        else deferred.completeExceptionally(HttpException(response))
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {
                        deferred.completeExceptionally(t)
                    }
                })
                return deferred
            }
        }
    }
}
