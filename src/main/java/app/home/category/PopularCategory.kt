package app.home.category

/** The shop's categories that the store offers first, in the order it shows them. */
enum class PopularCategory { JERSEYS, MEN, WOMEN, KIDS, FAN_ITEMS, ACCESSORIES, SALE }
