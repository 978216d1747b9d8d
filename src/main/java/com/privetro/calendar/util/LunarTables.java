package com.privetro.calendar.util;
