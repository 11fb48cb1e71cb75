package com.example.myapplication

class ConfigBase {
    /**
     * Returns a fixed base URL that ends with a slash.
     */
    fun GetBaseurl(): String {
        return "https://api.example/profile/"
    }
}
