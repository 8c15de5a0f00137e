package app.converter

typealias JsonResponseConverter = adapter.DeferredCallAdapterFactory
