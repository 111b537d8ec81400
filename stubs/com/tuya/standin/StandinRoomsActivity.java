/*
 * Stand-in for the SDK's room management screen (route "room_manage", see README "tuya-ui"): the
 * rooms of the current home, on the TuyaCloud stand-in. A typed name adds a room or renames one;
 * a room can be removed (its devices stay in the home). The home's change listeners hear of each.
 */
package com.tuya.standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tuya.smart.api.MicroContext;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.ArrayList;

public class StandinRoomsActivity extends Activity {
    private TuyaCloud.Home home;
    private EditText name;
    private TextView error;
    private LinearLayout rooms;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        AbsBizBundleFamilyService family = MicroContext.getServiceManager().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
        home = TuyaCloud.canSee(family.getCurrentHomeId()) ? TuyaCloud.home(family.getCurrentHomeId()) : null;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(home == null ? "No home" : "Rooms of " + home.bean.getName());
        root.addView(title);
        name = new EditText(this);
        name.setHint("Room name");
        root.addView(name);
        Button add = new Button(this);
        add.setText("Add room");
        add.setOnClickListener(v -> change(null, false));
        root.addView(add);
        error = new TextView(this);
        root.addView(error);
        rooms = new LinearLayout(this);
        rooms.setOrientation(LinearLayout.VERTICAL);
        root.addView(rooms);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
        list();
    }

    /** Adds a room (room null), renames it to the typed name, or removes it. */
    private void change(RoomBean room, boolean remove) {
        String typed = name.getText().toString().trim();
        if (home == null || (!remove && typed.isEmpty())) {
            error.setText(home == null ? "No home" : "Type a room name first");
            return;
        }
        if (room == null) TuyaCloud.addRoom(home, typed);
        else if (remove) TuyaCloud.removeRoom(home, room);
        else TuyaCloud.renameRoom(room, typed);
        error.setText("");
        name.setText("");
        TuyaCloud.notifyHomeInfoChanged(home.bean.getHomeId());
        list();
    }

    private void list() {
        rooms.removeAllViews();
        if (home == null) return;
        for (RoomBean r : new ArrayList<>(home.bean.getRooms())) {
            LinearLayout row = new LinearLayout(this);
            TextView label = new TextView(this);
            label.setText(r.getName());
            row.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            Button rename = new Button(this);
            rename.setText("Rename");
            rename.setOnClickListener(v -> change(r, false));
            row.addView(rename);
            Button remove = new Button(this);
            remove.setText("Remove");
            remove.setOnClickListener(v -> change(r, true));
            row.addView(remove);
            rooms.addView(row);
        }
    }
}
