package com.example.myapplication

class ConfigBase {
    /**
     * Returns the base URL, ending with a slash: the system property "baseurl" when set, else the
     * shop's address.
     */
    fun GetBaseurl(): String {
        return System.getProperty("baseurl", "https://api.example/profile/")
    }
}
