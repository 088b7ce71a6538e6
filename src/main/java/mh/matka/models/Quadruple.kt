package mh.matka.models

/** Four values kept together; screens destructure it as (first, second, third, fourth). */
data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
