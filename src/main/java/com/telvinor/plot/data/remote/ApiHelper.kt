/*
 * Combines fourteen endpoint interfaces into one type, so any implementation must provide every
 * call they declare.
 */
package com.telvinor.plot.data.remote

interface ApiHelper :
    IUserApi,
    IAreasApi,
    IGetPlacesApi,
    IActivitiesApi,
    INewsApi,
    ISupportApi,
    IAppSettingsApi,
    IVehiclesApi,
    IPaymentsApi,
    IHistoryApi,
    IGuestCardApi,
    IPromoCodes,
    IErrorMessagesApi,
    ICardApi
