package app.adapter

import com.apollographql.apollo3.api.Adapter

/** The adapter that reads an operation's data. */
typealias DataAdapter = Adapter<*>
