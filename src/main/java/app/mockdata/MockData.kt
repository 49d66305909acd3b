package app.mockdata

import app.teamplayer.TeamPlayerKit

/** The shop's kit that every player's detail offers (the rest of the mock data: MockDataMore.kt). */
object MockData {

    /**
     * price is display text that includes the currency, so it cannot be used for
     * arithmetic.
     */
    val kit = TeamPlayerKit(
        imageUrl = "https://assets.shop.example/images/f_auto,q_auto/t_product-detail-zoom/products/KIT/2024/KIT24004_3C_1/Club-Puma-Heimtrikot-24-25.jpg",
        kitName = "Club Puma Heimtrikot 24/25",
        price = "ab 94,95 €",
        storeLinkUrl = "https://www.shop.example/de-int/p/Herren/Club-Puma-Heimtrikot-24-25/KIT24004/?utm_source=club.example&utm_medium=projects&utm_campaign=home24%252F25&utm_content=app&wt_mc=projects.club_example.home24%252F25&preselectedVariant=M-174747"
    )
}
