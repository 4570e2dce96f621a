package com.daltato.map

/**
 * State of the location request, passed between pages through EventViewModel.mapStatusLiveData
 * (no page reads a field of it yet).
 */
class MapStatus
