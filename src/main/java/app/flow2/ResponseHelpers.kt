/*
 * Three preset ResultState values, and a lookup of a response's ResultInfo by its key.
 */
package app.flow2

val bufferSingle =
    ResultState(5)
val bufferMax =
    ResultState(1)
val bufferTriple =
    ResultState(3)

fun E4.e_2.extractHelper(): ResultInfo? =
    f.b(ResultInfo.Key) as ResultInfo?
