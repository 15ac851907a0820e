/*
 * On creation, inflates R.layout.oe_account and makes it the activity's content view through data
 * binding.
 */
package org.belrato.labs.OpenEbooks.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

/**
 * The launcher activity: shows the account screen.
 */
public class MainActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding this call returns is not kept.
    DataBindingUtil.setContentView(this, R.layout.oe_account);
  }
}
