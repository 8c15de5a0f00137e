package image

typealias ImageLoader = app.image.ImageLoader
