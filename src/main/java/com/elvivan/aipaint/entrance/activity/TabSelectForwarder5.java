/*
 * MainActivity.TabSwitchListener whose only job is calling selectTabFromAddMenu on its activity
 * with the received tab.
 */
package com.elvivan.aipaint.entrance.activity;

class TabSelectForwarder5 implements MainActivity.TabSwitchListener {
   final MainActivity activity;

   TabSelectForwarder5(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onTabSwitch(int tab) {
      this.activity.selectTabFromAddMenu(tab);
   }
}
