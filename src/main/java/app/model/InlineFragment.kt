/*
 * Selection that holds nested selections, with an optional type name and an optional list of
 * fragment types.
 */
package app.model

class InlineFragment(val typeName: String?, val fragmentTypes: List<Object?>?, val selections: List<Selection>) : Selection()
