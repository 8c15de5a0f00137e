package app.logging

typealias BannerAdapter2 = api.HttpLogger
