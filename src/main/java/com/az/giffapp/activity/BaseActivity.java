/*
 * An AppCompatActivity subclass that adds no behaviour of its own.
 */
package com.az.giffapp.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
