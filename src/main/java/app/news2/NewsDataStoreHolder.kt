/*
 * Wraps the Storage that NewsRepositoryImpl writes the chosen category id to.
 */
package app.news2

import storage.Storage

class NewsDataStoreHolder(val newsDataStore: Storage)
