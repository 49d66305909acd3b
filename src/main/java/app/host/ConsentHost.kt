package app.host

/** An activity on which the consent banner and preference centre may be shown (MainActivity). */
interface ConsentHost
