package pe

import kotlinx.coroutines.Job

// Obfuscated names of kotlinx.coroutines.Job, the request job that ApiClient returns.
typealias w0_2 = Job
typealias k1_2 = Job
typealias Call = Job
