// Stand-in for com.kroegerama.reswista.StackDirection from com.kroegerama:recycler-swipe-stack,
// which no registry here serves: the side of the top card on which the cards below peek out.
package com.kroegerama.reswista

enum class StackDirection {
    Left, Up, Right, Down
}
