package app.store;

import Td.y_2;

import events.RouteEvent;

import wd.p_2;

/**
 * Each run posts a RouteEvent carrying the stored route to the callback.
 */
public final class NavigateToRouteJob extends Cd.j_2 implements Jd.e_2 {
    public final Jd.c_2 callback;
    public final String route;

    public NavigateToRouteJob(Jd.c_2 callback, String route, Ad.d_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.route = route;
    }

    @Override
    public final Ad.d_2 create(Object obj, Ad.d_2 continuation) {
        return new NavigateToRouteJob(callback, route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Works on a fresh copy from create, so this instance's fields are never touched by a run.
        NavigateToRouteJob navigateToRouteJob = (NavigateToRouteJob) create((y_2) obj, (Ad.d_2) obj2);
        p_2 unit = p_2.a;
        // Runs straight through and always returns the unit value.
        navigateToRouteJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w3.h_2.f(obj);
        RouteEvent event = new RouteEvent(route);
        callback.invoke(event);
        return p_2.a;
    }
}
