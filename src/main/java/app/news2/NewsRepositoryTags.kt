/*
 * Holds NewsRepositoryImpl's simple class name; it is nullable because simpleName is nullable.
 */
package app.news2

val TAG: String? = NewsRepositoryImpl::class.simpleName
