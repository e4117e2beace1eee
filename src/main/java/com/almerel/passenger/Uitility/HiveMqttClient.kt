package com.almerel.passenger.Uitility

import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient

/**
 * The app's one MQTT helper (CommonUtils.hiveMqttClient).
 */
class HiveMqttClient private constructor() {

    companion object {
        private val instance = HiveMqttClient()

        fun getInstance(): HiveMqttClient = instance
    }

    fun disconnect(client: Mqtt5AsyncClient) {
        client.disconnect()
    }
}
