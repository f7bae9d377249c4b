package com.example.timewarpscan.data

/**
 * The axis the scan sweeps along: DOWN copies horizontal strips from top to bottom, RIGHT copies
 * vertical strips from left to right.
 */
enum class WrapDirectionEnum {
    DOWN, RIGHT
}
