package interceptor

typealias HostInterceptor = app.interceptor.GaoFangInterceptor
