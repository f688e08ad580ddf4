/*
 * Plain holder for a code, a message and a state flag, all mutable.
 */
package gal.xunta.parciu.domain

data class AgaderError(
        var code : Int,
        var message : String,
        var state : Boolean
)
