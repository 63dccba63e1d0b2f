package com.az.giffapp.pojo.search;

/**
 * A part of a result that the app does not read.
 */
public class DownsizedLarge {
}
