/*
 * One star rating and its review text, stored together as a database entry.
 */
package com.talnetix.twittervideodownloader.view.rating

data class Rating(val ratingNum: Int, val review: String);
