/*
 * Parameters are not properties, so an instance keeps none of these values.
 */
package app.analytics

class MovieInfo(
    overview: String,
    genres: String,
    cast: String,
    production: String,
    country: String,
    duration: String,
)
