package z2

typealias ImageLoader = app.image.ImageLoader
