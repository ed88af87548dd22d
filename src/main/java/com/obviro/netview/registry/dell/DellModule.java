/*
 * Binds seven setup-task panel classes to the SetupTaskPanel type, each under its own string name.
 * Loader creates an instance and passes it to Factory.loadModules, which is where these bindings
 * take effect.
 */
package com.obviro.netview.registry.dell;

import com.obviro.common.binder.AbstractModule;
import com.obviro.netview.app.auth.AuthTutorialTask;
import com.obviro.netview.app.core.domain.SetupTaskPanel;
import com.obviro.netview.app.discovery.DiscoverTutorialTask;
import com.obviro.netview.app.performance.PerformanceTutorialTask;
import com.obviro.netview.app.performance.TFARegistrationTask;
import com.obviro.netview.app.supportassist.DellWarrantySetupTask;
import com.obviro.netview.app.supportassist.SupportAssistSettings;
import com.obviro.netview.registry.et.ome.OMESetupTask;

public class DellModule extends AbstractModule {
  protected void configure() {
    // Each name is used only once here, so each panel has its own key. The concrete classes come
    // from the supportassist, et.ome, auth, discovery and performance packages, so this module
    // needs all of them on the classpath.
    bind(SetupTaskPanel.class).as("supportassist.settings").to(SupportAssistSettings.class);
    bind(SetupTaskPanel.class).as("omesetup.settings").to(OMESetupTask.class);
    bind(SetupTaskPanel.class).as("dellwarranty.settings").to(DellWarrantySetupTask.class);
    // The last four bindings use names ending in tutorial.settings and point at the auth,
    // discovery, two-factor registration and performance task classes.
    bind(SetupTaskPanel.class).as("auth.tutorial.settings").to(AuthTutorialTask.class);
    bind(SetupTaskPanel.class).as("discover.tutorial.settings").to(DiscoverTutorialTask.class);
    bind(SetupTaskPanel.class).as("tfa.reg.tutorial.settings").to(TFARegistrationTask.class);
    bind(SetupTaskPanel.class).as("performance.tutorial.settings").to(PerformanceTutorialTask.class);
  }
}
