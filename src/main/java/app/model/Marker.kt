package app.model

import com.apollographql.apollo3.api.Fragment
import com.apollographql.apollo3.api.Query

/** The data that an operation or a fragment reads. */
interface Marker : Query.Data, Fragment.Data
