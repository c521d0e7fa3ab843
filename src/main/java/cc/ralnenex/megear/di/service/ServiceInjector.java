/*
 * Declares the two service injection entry points that DaggerServiceComponent implements.
 */
package cc.ralnenex.megear.di.service;

import cc.ralnenex.megear.service.DataService;
import cc.ralnenex.megear.service.arouter.SportService;

public interface ServiceInjector {
    void injectDataService(DataService dataService);

    void injectSportService(SportService sportService);
}
