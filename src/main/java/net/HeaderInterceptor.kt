package net

typealias HeaderInterceptor = adapter.DeferredCallAdapterFactory
