// Stand-in for the VPN connect screen (a VPN service, not served here): it only says that the VPN
// is not connected.
package com.velbevel.devplayer.vpn.activties;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class VPNConnectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView status = new TextView(this);
        status.setGravity(Gravity.CENTER);
        status.setText("VPN not connected");
        setContentView(status);
    }
}
