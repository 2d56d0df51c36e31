package store

/** The star count of the last rating sent from the base-app RatingUsDialog. */
object RatingStore {
    var RATE_STAR = 0
}
