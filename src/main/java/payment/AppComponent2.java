/*
 * Dagger singleton component, built from AppModule, that injects dependencies into a
 * DcbpCardService.
 */
package payment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { AppModule.class })
public interface AppComponent2 {
    void inject(DcbpCardService dCBPService);
}
